/*
 * Lists stored ID photos using PhotoListViewModel. It binds itself and the view model to the
 * layout and attaches an IdPhotoAdapter whose item clicks go to an ItemClickHandler. It observes
 * the photos LiveData through a wrapper built around that adapter, and loads once on creation.
 * Result code 1 triggers a reload, the code ManageAction sets before finishing.
 */
package com.weltevex.yesdzzjcx.module.manage

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.valvovik.base.base.RewardCallback
import com.weltevex.yesdzzjcx.databinding.FragmentPhotoListBinding
import com.weltevex.yesdzzjcx.module.camara.ObserverFunctionAdapter
import com.weltevex.yesdzzjcx.module.home.ItemClickHandler
import util.StatusBars

class PhotoListFragment : Hilt_PhotoListFragment<FragmentPhotoListBinding>() {

    private val viewModel by viewModels<PhotoListViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBars.setTranslucent(activity)
        StatusBars.setLightMode(activity)

        getBind().page = this
        getBind().viewModel = viewModel
        // The binding uses the fragment itself as lifecycle owner, while the photos observer uses
        // viewLifecycleOwner.
        getBind().lifecycleOwner = this

        val adapter = IdPhotoAdapter(0).apply {
            itemClickHandler = ItemClickHandler(this@PhotoListFragment, 2)
        }
        getBind().rvIdPhoto.adapter = adapter
        viewModel.photos.observe(viewLifecycleOwner, ObserverFunctionAdapter(RewardCallback(7, adapter), 0.toShort()))
        // This is the first load; the observer registered above delivers the result to the
        // adapter.
        viewModel.loadPhotos()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code leaves the current list unchanged.
        if (resultCode == 1) {
            viewModel.loadPhotos()
        }
    }

}
