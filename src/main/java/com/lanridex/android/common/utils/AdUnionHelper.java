/*
 * Holds one AdUnionInfo, cached in memory as an Optional and stored as JSON in a private
 * SharedPreferences file through an RxSharedPreferences converter. init loads the stored value.
 * get loads it lazily from the application context when nothing is cached yet. set updates the
 * cache and then writes or deletes the stored entry. set uses the preferences and converter fields
 * as they are, so init or get must have run before it.
 */
package com.lanridex.android.common.utils;

import android.content.Context;

import com.annimon.stream.Optional;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.lanridex.android.App;
import com.lanridex.android.data.response.AdUnionInfo;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

public final class AdUnionHelper {
    private static final String FILE_AD_UNION = "ad_union";

    private static final String KEY_AD_INFO = "ad_info";

    private RxSharedPreferences preferences;

    private AdUnionInfoConverter converter;

    private Optional<AdUnionInfo> infoOptional;


    private AdUnionHelper(){}

    /**
     * The holder class is loaded, and the instance created, only on the first getInstance call,
     * with the JVM's class-initialization thread safety.
     */
    private static class InstanceHolder{
        private final static AdUnionHelper INSTANCE = new AdUnionHelper();
    }

    public static AdUnionHelper getInstance(){
        return InstanceHolder.INSTANCE;
    }

    public AdUnionHelper init(Context context){
        preferences = RxSharedPreferences.create(
                context.getSharedPreferences(FILE_AD_UNION, Context.MODE_PRIVATE));
        converter = new AdUnionInfoConverter();
        Preference<Optional<AdUnionInfo>> infoPreference = preferences.getObject(KEY_AD_INFO,
                Optional.empty(),
                converter);
        // A missing key yields the Optional.empty() default passed above.
        infoOptional = infoPreference.get();
        return this;
    }

    public Optional<AdUnionInfo> get(){
        try {
            if(infoOptional == null){
                if(preferences == null){
                    preferences = RxSharedPreferences.create(
                            App.getApp().getSharedPreferences(FILE_AD_UNION, Context.MODE_PRIVATE));
                }
                if(converter == null){
                    converter = new AdUnionInfoConverter();
                }
                Preference<Optional<AdUnionInfo>> infoPreference = preferences.getObject
                        (KEY_AD_INFO, Optional.empty(),
                                converter);
                infoOptional = infoPreference.get();
            }
            return infoOptional;
        } catch (Exception e){
            return infoOptional;
        }
    }

    public void set(AdUnionInfo value){
        // The cache is updated first, so get returns the new value without rereading preferences.
        infoOptional = Optional.ofNullable(value);
        if(ObjectUtils.isEmpty(value)){
            preferences.getObject(KEY_AD_INFO, Optional.empty(),
                    converter).delete();
        }else{
            preferences.getObject(KEY_AD_INFO, Optional.empty(),
                    converter).set(Optional.ofNullable(value));
        }
    }

    private static class AdUnionInfoConverter implements Preference.Converter<Optional<AdUnionInfo>>{
        private Gson gson = new Gson();
        @Override
        public Optional<AdUnionInfo> deserialize(String serialized) {
            return Optional.ofNullable(NBSGsonInstrumentation.fromJson(gson, serialized, AdUnionInfo.class));
        }

        @Override
        public String serialize(Optional<AdUnionInfo> value) {
            // An empty Optional is stored as an empty string.
            return value.map(it->NBSGsonInstrumentation.toJson(gson, it)).orElse("");
        }
    }

}
