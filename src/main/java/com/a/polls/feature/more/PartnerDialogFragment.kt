/*
 * Dialog that renders one Partner passed in through its arguments. newInstance stores the partner
 * in a Bundle, which survives recreation. onViewCreated reads it back, fills the texts and logo,
 * and wires the url button.
 */
package com.a.polls.feature.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.a.polls.R
import com.a.polls.databinding.DialogPartnerBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Full text of one partner offer, with a button that opens the offer's url.
 */
class PartnerDialogFragment : DialogFragment(R.layout.dialog_partner) {

    private val binding by viewBinding(DialogPartnerBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen style must be set before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the app's main background drawable for the window instead of the default dialog
        // frame.
        dialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.main_bg)
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touching outside also closes the dialog, besides the dismiss button.
        dialog?.setCanceledOnTouchOutside(true)
        binding.dismissButton.setOnClickListener { dismiss() }
        // Without a partner argument, the dialog stays empty but can still be dismissed, since its
        // listener is set first.
        val partner = requireArguments().getParcelable<Partner>(DIALOG_PARTNER) ?: return
        binding.partnerTaskName.text = partner.label
        binding.partnerTaskDesc.text = partner.text
        binding.partnerTaskFullDesc.text = partner.full_text
        // Glide ties the load to this fragment's lifecycle and caches both the downloaded and the
        // resized image on disk.
        Glide.with(this)
            .load(partner.image)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.partnerTaskLogo)
        binding.partnerTaskButton.setOnClickListener {
            // Hands the url to whichever app handles ACTION_VIEW for it.
            requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(partner.url)))
        }
    }

    companion object {
        private const val DIALOG_PARTNER = "dialog partner"

        fun newInstance(partner: Partner) = PartnerDialogFragment().apply {
            // The partner goes in as a Parcelable under the same key that is read back above.
            arguments = bundleOf(DIALOG_PARTNER to partner)
        }
    }
}
