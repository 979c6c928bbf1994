package util

import json.GsonHolder

/** Values as JSON text. */
object Serializer {
    @JvmStatic
    fun serialize(value: Any?): String = GsonHolder.gson.toJson(value)
}
