/*
 * Hosts one fragment created at runtime from its class name, so that fragment needs a public
 * no-argument constructor. It is added only on a fresh start; after recreation the fragment
 * manager restores it.
 */
package com.valvovik.base.base

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** Shows the fragment named by the "fragmentClass" extra, with the intent's extras as its arguments. */
class FragmentAttachActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container gets an id so the transaction can target it.
        val container = FrameLayout(this).apply { id = android.R.id.content + 1 }
        setContentView(container)
        if (savedInstanceState == null) {
            // The extra must be a String holding a full class name; a missing one throws here.
            val name = intent.getSerializableExtra("fragmentClass") as String
            val fragment = Class.forName(name).getDeclaredConstructor().newInstance() as Fragment
            fragment.arguments = intent.extras
            // commitNow attaches the fragment before onCreate returns.
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
        }
    }
}
