/*
 * Converts C5TvItemInfo to and from JSON, where the numeric "show_type" decides what "list" holds:
 * show types 1, 3 and 4 hold ArticleDetailInfo items, and show type 2 holds C5TvUserInfo items.
 * Writing emits the header fields, then serializes the list with a plain Gson and the matching
 * type token. Reading decodes the header fields by hand, binds article lists through a JsonElement
 * tree, and parses user lists field by field. Each user's "article" field reuses the article list
 * reader.
 */
package com.lanridex.android.data.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.C5TvItemInfo;
import com.lanridex.android.data.response.C5TvUserInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class C5TvContentTypeAdapter extends TypeAdapter<C5TvItemInfo> {
    private static final Logger logger = LoggerHelper.getLogger();
    private final Gson gson = new Gson();

    @Override
    public void write(JsonWriter writer, C5TvItemInfo value) throws IOException {
        writer.beginObject();
        writer.name("show_type").value(value.showType);
        writer.name("id").value(value.id);
        writer.name("title").value(value.title);
        writer.name("description").value(value.description);
        // Any other show_type writes no "list" field at all.
        switch (value.showType) {
            case 1:
            case 3:
            case 4:
                writer.name("list");
                gson.toJson(value.list, new TypeToken<List<ArticleDetailInfo>>() {}.getType(), writer);
                break;
            case 2:
                writer.name("list");
                gson.toJson(value.list, new TypeToken<List<C5TvUserInfo>>() {}.getType(), writer);
                break;
        }
        writer.endObject();
    }

    @Override
    public C5TvItemInfo read(JsonReader reader) throws IOException {
        C5TvItemInfo info = new C5TvItemInfo();
        reader.beginObject();
        // One try covers the whole loop, so the first failure ends field-by-field reading for this
        // object. Fields read before it keep their values.
        try {
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                    case "show_type":
                        info.showType = reader.nextInt();
                        break;
                    case "id":
                        info.id = reader.nextLong();
                        break;
                    case "title":
                        info.title = reader.nextString();
                        break;
                    case "description":
                        info.description = reader.nextString();
                        break;
                    // This depends on "show_type" appearing before "list". Otherwise showType is
                    // still 0, the default branch runs, and the list is skipped.
                    case "list":
                        // the list's element type depends on the show_type read before it
                        switch (info.showType) {
                            case 1:
                            case 3:
                            case 4:
                                info.list = readArticleList(reader);
                                break;
                            case 2:
                                info.list = readC5TvUserList(reader);
                                break;
                            default:
                                reader.skipValue();
                                break;
                        }
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
        } catch (Exception e) {
            // The failing value is skipped, and the remaining name/value pairs are drained, so
            // that endObject below finds the closing brace.
            reader.skipValue();
            logger.log(Logger.Level.W, e, "parse C5TvItemInfo failed");
            while (reader.hasNext()) {
                reader.nextName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return info;
    }

    private List<ArticleDetailInfo> readArticleList(JsonReader reader) {
        try {
            // The value is read as a tree first, so the stream is consumed even when binding
            // fails. For example, an object where an array was expected fails binding and returns
            // null, with the reader already past that object.
            JsonElement element = gson.fromJson(reader, JsonElement.class);
            return gson.fromJson(element, new TypeToken<List<ArticleDetailInfo>>() {}.getType());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Expects an array of objects. A non-array value or a non-object element throws out to
     * read()'s catch, while a failure inside one user's fields is caught per field.
     */
    private List<C5TvUserInfo> readC5TvUserList(JsonReader reader) throws IOException {
        reader.beginArray();
        List<C5TvUserInfo> list = new ArrayList<>();
        while (reader.hasNext()) {
            reader.beginObject();
            C5TvUserInfo user = new C5TvUserInfo();

            while (reader.hasNext()) {
                try {
                    String name = reader.nextName();
                    switch (name) {
                        case "nick":
                            user.nick = reader.nextString();
                            break;
                        case "avatar":
                            user.avatar = reader.nextString();
                            break;
                        case "uid":
                            user.uid = reader.nextString();
                            break;
                        case "is_follow":
                            user.isFollow = reader.nextBoolean();
                            break;
                        case "article":
                            user.article = readArticleList(reader);
                            break;
                        case "idtype":
                            user.idType = reader.nextInt();
                            break;
                        default:
                            reader.skipValue();
                    }
                } catch (Exception e) {
                    reader.skipValue();
                    logger.log(Logger.Level.W, e, "parse C5TvUserInfo failed");
                }
            }
            // Each element yields a user, even when all of its fields failed to parse.
            list.add(user);
            reader.endObject();
        }
        reader.endArray();
        return list;
    }

}
