/*
 * Hosts the bottom navigation. onCreate prepares the DAO session, and initView binds mainNavBottom
 * to the NavController of nav_main_fragment in the activity, so tab taps change the destination.
 */
package com.example.poetrymodule.fragment

import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.example.base.BaseFragment
import com.example.poetrymodule.R
import com.example.poetrymodule.common.PoetryModuleManager
import com.example.poetrymodule.databinding.FragmentPoetryAuditBinding

class PoetryAuditFragment :
    BaseFragment<FragmentPoetryAuditBinding>(R.layout.fragment_poetry_audit) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PoetryModuleManager.initDaoSession(requireContext())
    }

    override fun initView() {
        requireActivity().findNavController(R.id.nav_main_fragment).also {
            binding.mainNavBottom.setupWithNavController(it)
        }
        // A null tint list lets the menu icons keep their own colours instead of one tint.
        binding.mainNavBottom.itemIconTintList = null
    }


    override fun initData() {

    }
}
