package com.lanridex.android.data.http;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ImageTagInfo;
import com.lanridex.android.data.response.OriginalInfo;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import io.realm.RealmList;

/**
 * Reads and writes ImageInfo ({"src", "w", "h", "t", "rgb", "tag", "original_info"}) by hand, so
 * that the server's looser forms still read: an image given as a bare URL string, sizes given as
 * strings or decimals ("750", 750.0), and a bad tag list, which is dropped on its own. Null
 * fields are left out when writing.
 */
public class ImageInfoTypeAdapter extends TypeAdapter<ImageInfo> {

    private static final Logger logger = LoggerHelper.getLogger();
    private static final Type TAG_LIST = new TypeToken<List<ImageTagInfo>>() {
    }.getType();

    /**
     * Plain Gson for the nested tag and original-info objects, which have no adapter of their own.
     */
    private final Gson gson = new Gson();

    @Override
    public void write(JsonWriter writer, ImageInfo value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        if (value.realmGet$src() != null) {
            writer.name("src").value(value.realmGet$src());
        }
        writer.name("w").value(value.realmGet$w());
        writer.name("h").value(value.realmGet$h());
        if (value.realmGet$mimeType() != null) {
            writer.name("t").value(value.realmGet$mimeType());
        }
        if (value.realmGet$rgb() != null) {
            writer.name("rgb").value(value.realmGet$rgb());
        }
        if (value.realmGet$tag() != null) {
            writer.name("tag");
            gson.toJson(value.realmGet$tag(), TAG_LIST, writer);
        }
        if (value.realmGet$original_info() != null) {
            writer.name("original_info");
            gson.toJson(value.realmGet$original_info(), OriginalInfo.class, writer);
        }
        writer.endObject();
    }

    @Override
    public ImageInfo read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        if (token == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        if (token == JsonToken.STRING) {
            return new ImageInfo(reader.nextString());
        }
        if (token != JsonToken.BEGIN_OBJECT) {
            reader.skipValue();
            return null;
        }
        ImageInfo info = new ImageInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            try {
                switch (name) {
                    case "src":
                        info.realmSet$src(readString(reader));
                        break;
                    case "w":
                        info.realmSet$w(readInt(reader));
                        break;
                    case "h":
                        info.realmSet$h(readInt(reader));
                        break;
                    case "t":
                        info.realmSet$mimeType(readString(reader));
                        break;
                    case "rgb":
                        info.realmSet$rgb(readString(reader));
                        break;
                    case "tag":
                        List<ImageTagInfo> tags = gson.fromJson(reader, TAG_LIST);
                        if (tags != null) {
                            RealmList<ImageTagInfo> list = new RealmList<>();
                            for (ImageTagInfo tag : tags) {
                                if (tag != null) {
                                    list.add(tag);
                                }
                            }
                            info.realmSet$tag(list);
                        }
                        break;
                    case "original_info":
                        info.realmSet$original_info(gson.fromJson(reader, OriginalInfo.class));
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            } catch (RuntimeException e) {
                // one bad field is dropped; the reader has consumed or will skip its value
                logger.log(Logger.Level.W, e, "ImageInfo field {0}", name);
            }
        }
        reader.endObject();
        return info;
    }

    private static String readString(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        if (reader.peek() == JsonToken.BEGIN_OBJECT || reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.skipValue();
            return null;
        }
        return reader.nextString();
    }

    /**
     * A number, or a string holding one; a fraction is cut to its whole part, anything else is 0.
     */
    private static int readInt(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        if (token == JsonToken.NUMBER || token == JsonToken.STRING) {
            String text = reader.nextString();
            try {
                return (int) Double.parseDouble(text.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        reader.skipValue();
        return 0;
    }
}
