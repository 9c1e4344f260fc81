/*
 * Shows a full-screen, non-cancellable no-connection dialog whose exit depends on a view model
 * shared with the host activity. The continue button forwards to that view model, and two
 * observers react to it. A Fetched state or a true availability value dismisses the dialog. A
 * false availability value shows a toast and opens another copy of this dialog in its child
 * fragment manager. Both observers are tied to the view lifecycle, so they stop when the view is
 * destroyed.
 */
package com.a.polls.feature.networkstatustracker

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.a.polls.R
import com.a.polls.databinding.DialogNoConnectionBinding
import com.a.polls.di.ViewModelFactory
import com.a.polls.utils.toast
import javax.inject.Inject
import javax.inject.Provider

class NetworkStatusDialogFragment : DialogFragment(R.layout.dialog_no_connection) {

    @Inject
    lateinit var networkStatusViewModelProvider: Provider<NetworkStatusViewModel>

    private val binding by viewBinding(DialogNoConnectionBinding::bind)
    /**
     * Scoped to the activity, so this dialog and its nested copies share one instance. The factory
     * reads the injected provider, which must be set before onViewCreated first touches this.
     */
    private val networkStatusViewModel: NetworkStatusViewModel by activityViewModels {
        ViewModelFactory { networkStatusViewModelProvider.get() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the style must happen in onCreate, before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindButtons()
        observeConnection()
        observeNetwork()
        // Outside taps do not close it. Only an observer can dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun observeConnection() {
        networkStatusViewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                MyState.Fetched -> dismiss()
                else -> {}
            }
        }
    }

    private fun observeNetwork() {
        networkStatusViewModel.isNetworkAvailableLiveData().observe(viewLifecycleOwner) { isNetworkAvailable ->
            if (isNetworkAvailable) {
                dismiss()
            } else {
                toast("Ошибка переподключения", requireActivity())
                val dialogFragment = NetworkStatusDialogFragment()
                dialogFragment.show(childFragmentManager, DIALOG_CONNECTION_ERROR)
            }
        }
    }

    private fun bindButtons() {
        binding.continueButton.setOnClickListener {
            // The click does not dismiss directly. Dismissal waits for the state observer to
            // receive Fetched.
            networkStatusViewModel.continueBtnClick()
        }
    }

    companion object {
        const val DIALOG_CONNECTION_ERROR = "dialog connection error"
    }
}
