/*
 * Base activity that builds its view binding by reflection from the subclass's type argument,
 * exposes it as mBinding, then hands over to the subclass hooks.
 */
package com.dravevel.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Base of every screen: inflates the binding named by the class's generic argument, shows its
 * root, then calls initView and initData.
 */
abstract class BaseActivity<VB : ViewBinding?> : AppCompatActivity() {

    private var binding: VB? = null

    /**
     * The cast does no null check, so read mBinding only after onCreate has set binding.
     */
    @Suppress("UNCHECKED_CAST")
    val mBinding: VB
        get() = binding as VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Takes the first type argument of the runtime class's direct superclass, which must be a
        // concrete binding class such as ActivityLocationBinding.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        @Suppress("UNCHECKED_CAST")
        binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(binding!!.root)
        initView(savedInstanceState)
        initData()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()
}
