package com.weltevex.yesdzzjcx.module.home

import com.google.gson.reflect.TypeToken
import com.weltevex.yesdzzjcx.data.bean.PhotoSpec

/**
 * Keeps the List<PhotoSpec> generic type available to Gson at runtime.
 */
class PhotoSpecListType : TypeToken<List<PhotoSpec>>()
