/*
 * Inflates a fragment's view through reflection. It walks the generic superclass chain up to
 * BaseFragment, takes the binding class from its type argument, and calls that class's static
 * inflate. The binding exists only from onCreateView to onDestroyView, and binding and its aliases
 * throw outside that span.
 */
package com.valvovik.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import java.lang.reflect.ParameterizedType

/**
 * A fragment whose view is the binding named by its type argument, inflated through the binding's
 * own inflate(LayoutInflater, ViewGroup, boolean) and bound to the view's lifecycle.
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {
    /**
     * This is null before onCreateView and after onDestroyView, and reading binding then throws
     * NullPointerException.
     */
    private var _binding: VB? = null

    @get:JvmName("binding")
    val binding: VB
        get() = _binding!!

    fun getBinding(): VB = binding

    fun getBind(): VB = binding

    fun requireBinding(): VB = binding

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var type = javaClass.genericSuperclass
        // Climbs the chain until it meets BaseFragment itself. For example, A extends B, which
        // extends BaseFragment<XBinding>, still yields XBinding. A generic intermediate class is
        // stepped over through its raw type.
        while (type !is ParameterizedType || type.rawType != BaseFragment::class.java) {
            type = ((type as? ParameterizedType)?.rawType as? Class<*> ?: type as Class<*>).genericSuperclass
        }
        // The argument must be a concrete class; a type variable left open by a generic subclass
        // fails this cast.
        val bindingClass = type.actualTypeArguments[0] as Class<VB>
        val inflate = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        val binding = inflate.invoke(null, inflater, container, false) as VB
        // Ties the binding's observers to the view's lifecycle, not to the longer-lived fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the old view be released while the fragment object itself
        // lives on.
        _binding = null
    }

    /** Goes to the next screen of the navigation graph. */
    fun forward(directions: NavDirections) {
        NavHostFragment.findNavController(this).navigate(directions)
    }
}
