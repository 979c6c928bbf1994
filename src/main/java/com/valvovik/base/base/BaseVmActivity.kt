package com.valvovik.base.base

import androidx.appcompat.app.AppCompatActivity

/** The base of the base module's activities. */
abstract class BaseVmActivity : AppCompatActivity()
