package com.weltevex.yesdzzjcx.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.weltevex.yesdzzjcx.R
import com.weltevex.yesdzzjcx.databinding.ActivityMainBinding

/** The main screen: a navigation host whose first destination is MainFragment's pages. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
    }
}
