/*
 * Converts ArticleContentInfo to and from a JSON object whose "type" string decides the shape of
 * "content": a string for "text", and an object for "img", "topic", "article" and "imgtext".
 * Writing hands the content to a plain Gson, using the class that the type selects. Reading walks
 * the stream field by field through hand-written readers. The article reader nests the image, user
 * and video readers. Each reader catches a failure on one field, skips that value and logs a
 * warning, so the field keeps its default and the object is still returned. A content that comes
 * before its type is held as a JsonElement and decoded once the whole object has been read.
 */
package com.lanridex.android.data.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.data.response.ArticleContentInfo;
import com.lanridex.android.data.response.ArticleDetailTopic;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ImageTextArticleInfo;
import com.lanridex.android.data.response.PGCArticleInfo;
import com.lanridex.android.data.response.VideoInfo;

import java.io.IOException;
import java.io.StringReader;

public class ArticleContentTypeAdapter extends TypeAdapter<ArticleContentInfo> {
    private static final Logger logger = LoggerHelper.getLogger();
    /**
     * This plain Gson has nothing registered on it and is used for writing content objects and for
     * holding a content that comes before its type. Reading goes through the hand-written readers
     * below.
     */
    private final Gson gson = new Gson();

    @Override
    public void write(JsonWriter writer, ArticleContentInfo value) throws IOException {
        writer.beginObject();
        writer.name("type").value(value.type);
        switch (value.type) {
            case "text":
                // String.valueOf(Object) turns a non-string content into its toString form and
                // turns a null content into the text "null", so "text" content is always written
                // as a JSON string.
                writer.name("content").value(String.valueOf(value.content));
                break;
            case "img":
                writer.name("content");
                // The declared class tells Gson how to serialize the content, so the content
                // object must match the class that its type names.
                gson.toJson(value.content, ImageInfo.class, writer);
                break;
            case "topic":
                writer.name("content");
                gson.toJson(value.content, ArticleDetailTopic.class, writer);
                break;
            case "article":
                writer.name("content");
                gson.toJson(value.content, PGCArticleInfo.class, writer);
                break;
            case "imgtext":
                writer.name("content");
                gson.toJson(value.content, ImageTextArticleInfo.class, writer);
                break;
        }
        writer.endObject();
    }

    @Override
    public ArticleContentInfo read(JsonReader reader) throws IOException {
        ArticleContentInfo info = new ArticleContentInfo();
        // Holds a content value seen while info.type was still null, for decoding after the loop.
        JsonElement pending = null;
        reader.beginObject();
        while (reader.hasNext()) {
            try {
                String name = reader.nextName();
                switch (name) {
                    case "type":
                        info.type = reader.nextString();
                        break;
                    case "content":
                        // the shape of content depends on the type; a content that comes before
                        // its type is kept and read once the type is known
                        if (info.type == null) {
                            // Reading into a JsonElement consumes the whole value, whatever its
                            // shape, so the stream moves past it before the type is known.
                            pending = gson.fromJson(reader, JsonElement.class);
                        } else {
                            info.content = readContent(info.type, reader);
                        }
                        break;
                    default:
                        reader.skipValue();
                }
            } catch (Exception e) {
                // A failure on one field skips its value and moves on to the next name, so one bad
                // field does not abort the object.
                reader.skipValue();
                logger.log(Logger.Level.W, e, "parse ArticleContentInfo failed");
            }
        }
        reader.endObject();
        // For example, {"content":"hi","type":"text"} buffers "hi", then reads type "text", then
        // re-parses the element's JSON text, and readContent returns "hi".
        if (pending != null && info.type != null) {
            try {
                // JsonElement.toString gives the element back as JSON text, which a fresh reader
                // then feeds through the same per-type readers as the streaming case.
                JsonReader pendingReader = new JsonReader(new StringReader(pending.toString()));
                pendingReader.setLenient(true);
                info.content = readContent(info.type, pendingReader);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "parse ArticleContentInfo failed");
            }
        }
        return info;
    }

    /**
     * Picks the reader for the type. For "text", nextString also accepts a number token and
     * returns its text, while an object or array throws. An unknown type consumes the value and
     * returns null, so the caller's reader stays in step with the next name.
     */
    private Object readContent(String type, JsonReader reader) throws IOException {
        switch (type) {
            case "text":
                return reader.nextString();
            case "img":
                return readImageInfo(reader);
            case "topic":
                return readTopic(reader);
            case "imgtext":
                return readImageText(reader);
            case "article":
                return readArticle(reader);
            default:
                reader.skipValue();
                return null;
        }
    }

    /**
     * Reads an object whose "image" field is an image object and whose "text" field is a string,
     * and skips any other field.
     */
    private ImageTextArticleInfo readImageText(JsonReader reader) throws IOException {
        ImageTextArticleInfo info = new ImageTextArticleInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            try {
                String name = reader.nextName();
                switch (name) {
                    case "image":
                        info.image = readImageInfo(reader);
                        break;
                    case "text":
                        info.text = reader.nextString();
                        break;
                    default:
                        reader.skipValue();
                }
            } catch (Exception e) {
                reader.skipValue();
                logger.log(Logger.Level.W, e, "parse ImageTextArticleInfo failed");
            }
        }
        reader.endObject();
        return info;
    }

    /**
     * Reads the article object. "pict_url" is parsed as an image object by readImageInfo, not as a
     * string. "like_num" is read as a string, while "id" is read as a long and "type" as an int.
     */
    private PGCArticleInfo readArticle(JsonReader reader) throws IOException {
        PGCArticleInfo info = new PGCArticleInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            try {
                String name = reader.nextName();
                switch (name) {
                    case "id":
                        info.id = reader.nextLong();
                        break;
                    case "title":
                        info.title = reader.nextString();
                        break;
                    case "type":
                        info.type = reader.nextInt();
                        break;
                    case "desc":
                        info.desc = reader.nextString();
                        break;
                    case "pict_url":
                        info.pictUrl = readImageInfo(reader);
                        break;
                    case "like_num":
                        info.likeNum = reader.nextString();
                        break;
                    case "user":
                        info.user = readerUser(reader);
                        break;
                    case "video":
                        // A null "video" is skipped here without a warning. A null "user" or
                        // "pict_url" instead reaches beginObject, throws, and is logged through
                        // the catch.
                        if (reader.peek() != JsonToken.NULL) {
                            info.video = readerVideo(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;
                    default:
                        reader.skipValue();
                }
            } catch (Exception e) {
                reader.skipValue();
                logger.log(Logger.Level.W, e, "parse PGCArticleInfo failed");
            }
        }
        reader.endObject();
        return info;
    }

    /**
     * Reads the video object. "duration", "w" and "h" are read as ints, and the other known fields
     * as strings.
     */
    private VideoInfo readerVideo(JsonReader reader) throws IOException {
        VideoInfo info = new VideoInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            try {
                String name = reader.nextName();
                switch (name) {
                    case "src":
                        info.src = reader.nextString();
                        break;
                    case "filter":
                        info.filter = reader.nextString();
                        break;
                    case "duration":
                        info.duration = reader.nextInt();
                        break;
                    case "t":
                        info.t = reader.nextString();
                        break;
                    case "w":
                        info.w = reader.nextInt();
                        break;
                    case "h":
                        info.h = reader.nextInt();
                        break;
                    case "cover":
                        info.cover = reader.nextString();
                        break;
                    default:
                        reader.skipValue();
                }
            } catch (Exception e) {
                reader.skipValue();
                logger.log(Logger.Level.W, e, "parse VideoInfo failed");
            }
        }
        reader.endObject();
        return info;
    }

    /**
     * Reads the nested user object. "uid" is kept as a string and "idtype" as an int.
     */
    private PGCArticleInfo.UserInfo readerUser(JsonReader reader) throws IOException {
        PGCArticleInfo.UserInfo info = new PGCArticleInfo.UserInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            try {
                String name = reader.nextName();
                switch (name) {
                    case "avatar":
                        info.avatar = reader.nextString();
                        break;
                    case "uid":
                        info.uid = reader.nextString();
                        break;
                    case "nick":
                        info.nick = reader.nextString();
                        break;
                    case "idtype":
                        info.idtype = reader.nextInt();
                        break;
                    default:
                        reader.skipValue();
                }
            } catch (Exception e) {
                reader.skipValue();
                logger.log(Logger.Level.W, e, "parse PGCArticleInfo.UserInfo failed");
            }
        }
        reader.endObject();
        return info;
    }


    /**
     * Reads a topic with a long "id" and string "name" and "tp_category"; any other field is
     * skipped.
     */
    private ArticleDetailTopic readTopic(JsonReader reader) throws IOException {
        ArticleDetailTopic topic = new ArticleDetailTopic();
        reader.beginObject();
        while (reader.hasNext()) {
            try {
                String name = reader.nextName();
                switch (name) {
                    case "id":
                        topic.id = reader.nextLong();
                        break;
                    case "name":
                        topic.name = reader.nextString();
                        break;
                    case "tp_category":
                        topic.tpCategory = reader.nextString();
                        break;
                    default:
                        reader.skipValue();
                }
            } catch (Exception e) {
                reader.skipValue();
                logger.log(Logger.Level.W, e, "parse ArticleDetailTopic failed");
            }
        }
        reader.endObject();
        return topic;
    }

    /**
     * Collects the fields into locals, because ImageInfo is built through its constructor. Absent
     * "w" or "h" stay 0, and absent "src" or "t" stay null, so an empty {} still yields an
     * ImageInfo.
     */
    private ImageInfo readImageInfo(JsonReader reader) throws IOException {
        String src = null;
        int width = 0, height = 0;
        String title = null;
        reader.beginObject();
        while (reader.hasNext()) {
            try {
                String name = reader.nextName();

                switch (name) {
                    case "src":
                        src = reader.nextString();
                        break;
                    case "w":
                        width = reader.nextInt();
                        break;
                    case "h":
                        height = reader.nextInt();
                        break;
                    case "t":
                        title = reader.nextString();
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            } catch (Exception e) {
                reader.skipValue();
                logger.log(Logger.Level.W, e, "parse ImageInfo failed");
            }
        }
        // Every branch above consumes exactly one value, so the reader is at the object's end
        // here.
        reader.endObject();

        return new ImageInfo(src, width, height, title);
    }

}
