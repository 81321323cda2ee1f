package com.lanridex.android.data.websocket

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.tinder.scarlet.Message
import com.tinder.scarlet.MessageAdapter
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets

/**
 * Reads and writes the push connection's messages as JSON with Gson: a text (or UTF-8 bytes)
 * message is parsed into the stream's type, and a sent object becomes a text message. A message
 * that does not fit the type throws, and Scarlet leaves it out of that stream.
 */
class GsonMessageAdapter<T> private constructor(
        private val gson: Gson,
        private val typeAdapter: TypeAdapter<T>
) : MessageAdapter<T> {

    override fun fromMessage(message: Message): T {
        val text = when (message) {
            is Message.Text -> message.value
            is Message.Bytes -> String(message.value, StandardCharsets.UTF_8)
            else -> throw IllegalArgumentException("unknown message: $message")
        }
        val reader = gson.newJsonReader(text.reader())
        return typeAdapter.read(reader) ?: throw IllegalArgumentException("empty message: $text")
    }

    override fun toMessage(data: T): Message = Message.Text(typeAdapter.toJson(data))

    class Factory(private val gson: Gson = Gson()) : MessageAdapter.Factory {

        override fun create(type: Type, annotations: Array<Annotation>): MessageAdapter<*> {
            @Suppress("UNCHECKED_CAST")
            val typeAdapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>
            return GsonMessageAdapter(gson, typeAdapter)
        }
    }
}
