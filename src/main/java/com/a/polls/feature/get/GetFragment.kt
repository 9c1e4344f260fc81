/*
 * Withdrawal screen: shows the profile, saves phone, card number and full name, creates withdrawal
 * requests and pages through past withdrawals one at a time in a bottom sheet. Two view models
 * split the work: GetViewModel handles profile and withdrawal, and TransactionsViewModel handles
 * history. Both are built from injected providers. onViewCreated wires the clicks, starts four
 * collectors and then loads the first history page with the current sort. The sort field is shared
 * between the spinner and the reload after a successful withdrawal.
 */
package com.a.polls.feature.get

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.a.polls.R
import com.a.polls.app.appComponent
import com.a.polls.databinding.FragmentGetBinding
import com.a.polls.di.ViewModelFactory
import com.a.polls.feature.BaseFragment
import com.a.polls.feature.balance.BalanceViewModel.ProfileResult
import com.a.polls.feature.get.transactions.TransactionPageState
import com.a.polls.feature.get.transactions.TransactionsViewModel
import com.a.polls.feature.profile.ProfileManager.EditProfileResult
import com.a.polls.utils.addOnBackPressedCallback
import com.a.polls.utils.onDone
import com.a.polls.utils.roundString
import com.a.polls.utils.toastMiddle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import javax.inject.Provider

class GetFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<GetViewModel>

    @Inject
    lateinit var transViewModelProvider: Provider<TransactionsViewModel>

    private val viewModel: GetViewModel by viewModels { ViewModelFactory { viewModelProvider.get() } }
    private val transViewModel: TransactionsViewModel by viewModels { ViewModelFactory { transViewModelProvider.get() } }

    /**
     * Binds FragmentGetBinding to BaseFragment's contentView, not to the view passed to
     * onViewCreated.
     */
    private val binding by viewBinding { _: GetFragment -> FragmentGetBinding.bind(contentView) }

    // null keeps the server order (oldest first), any other value reverses it
    private var sort: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills both providers; this must happen before either view model is first read in
        // onViewCreated.
        context.appComponent.inject(this)
    }

    override fun layout() = R.layout.fragment_get

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addOnBackPressedCallback {
            findNavController().popBackStack()
        }
        bindButtons()
        bindHistory()
        observeProfile()
        observeEditProfile()
        observeGet()
        observeTransactions()
        // Loads the first history page with sort still null, which matches the spinner's initial
        // position.
        transViewModel.getTransactionsList(sort)
    }

    private fun bindButtons() {
        binding.header.arrowBack.setOnClickListener { findNavController().popBackStack() }
        binding.header.help.setOnClickListener {
            val anim = NavOptions.Builder().setEnterAnim(R.anim.to_up_in)
                .setExitAnim(R.anim.to_up_out)
                .setPopEnterAnim(R.anim.to_down_in)
                .setPopExitAnim(R.anim.to_down_out)
            findNavController().navigate(R.id.helpFragment, null, anim.build())
        }
        binding.header.info.setOnClickListener { showInfo() }
        binding.saveButton.setOnClickListener {
            // Hidden in observeEditProfile when the save result arrives.
            showLoader()
            // Arguments go in the order phone, card number, full name, as typed.
            viewModel.editProfile(
                binding.phone.phoneEditText.text.toString(),
                binding.card.cardNumberEditText.text.toString(),
                binding.card.nameEditText.text.toString()
            )
        }
        binding.withdrawButton.setOnClickListener {
            showLoader()
            // The loader is hidden in observeGet, and a success there also reloads the history.
            viewModel.createTransaction()
        }
    }

    /**
     * The same info sheet opens from the header and from the history sheet's info button.
     */
    private fun showInfo() = GetBottomSheetDialogFragment().show(childFragmentManager, "dialog get info")

    private fun bindHistory() = with(binding.bottomSheet) {
        infoButton.setOnClickListener { showInfo() }
        // The chain of as? casts makes this click do nothing if the sheet's root has no
        // BottomSheetBehavior in CoordinatorLayout params.
        closeButton.setOnClickListener {
            ((root.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*>)
                ?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        nextPageButton.setOnClickListener { transViewModel.getNextTransaction() }
        prevPageButton.setOnClickListener { transViewModel.getPreviousTransaction() }
        currentPage.onDone {
            // Text that is not an integer, including empty text, is ignored; any integer goes to
            // goToPosition as typed.
            currentPage.text.toString().toIntOrNull()?.let { transViewModel.goToPosition(it) }
        }
        sortSpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item,
            listOf("Сначала старые", "Сначала новые"))
        sortSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                // Position 0 (oldest first) maps to null and position 1 to "desc".
                val chosen = if (position == 0) null else "desc"
                // Reloads only when the order actually changes. A report of the already active
                // position, such as the initial one, sends no second request beside the one in
                // onViewCreated.
                if (chosen != sort) transViewModel.getTransactionsList(chosen.also { sort = it })
            }
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        // These buttons only move the spinner, so the listener above does the reload.
        filterTop.setOnClickListener { sortSpinner.setSelection(0) }
        filterDown.setOnClickListener { sortSpinner.setSelection(1) }
    }

    private fun observeProfile() = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        // Each profile emission first hides the loader, whatever started it.
        viewModel.observe().collect { result ->
            hideLoader()
            when (result) {
                is ProfileResult.Success -> with(result.profile) {
                    binding.middle.email.text = email
                    // The minimum-sum line changes only when the profile carries a config;
                    // otherwise it keeps its previous text.
                    config?.let { binding.middle.minSum.text = "Минимальная сумма вывода ${it.withdrawal_amount.roundString()} ₽" }
                    // Missing values show as empty fields, so saving then sends empty strings for
                    // them.
                    binding.phone.phoneEditText.setText(phone_number.orEmpty())
                    binding.card.cardNumberEditText.setText(card_number.orEmpty())
                    binding.card.nameEditText.setText(full_name.orEmpty())
                    // The fill-in hint shows if any of the three is null or blank. A profile with
                    // a card and a name but a phone of "" shows it.
                    binding.fillFields.visibility =
                        if (listOf(phone_number, card_number, full_name).any { it.isNullOrBlank() }) View.VISIBLE else View.GONE
                }
                is ProfileResult.Failure -> toastMiddle(result.message, requireActivity())
            }
        }
    }

    private fun observeEditProfile() = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        viewModel.observeEditProfile().collect {
            // Both outcomes only toast their message; the branches differ in type alone.
            hideLoader()
            when (it) {
                is EditProfileResult.Success -> toastMiddle(it.message, requireActivity())
                is EditProfileResult.Failure -> toastMiddle(it.message, requireActivity())
            }
        }
    }

    private fun observeGet() = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        viewModel.observeGet().collect {
            hideLoader()
            when (it) {
                is GetViewModel.GetResult.Success -> {
                    // Toasts that the withdrawal request was created, then reloads history in the
                    // current order so the new request can appear.
                    toastMiddle("Заявка на вывод создана", requireActivity())
                    transViewModel.getTransactionsList(sort)
                }
                is GetViewModel.GetResult.Failure -> toastMiddle(it.message, requireActivity())
            }
        }
    }

    private fun observeTransactions() = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        transViewModel.transactionPageFlow.collect { showPage(it) }
    }

    /**
     * For an empty list this hides the transaction view, shows an empty-history text and leaves
     * the pager fields untouched.
     */
    private fun showPage(state: TransactionPageState) = with(binding.bottomSheet) {
        if (state.transactionsList.isEmpty()) {
            showTransactions.visibility = View.GONE
            emptyListTextView.visibility = View.VISIBLE
            emptyListTextView.text = "История выводов пуста"
            return@with
        }
        showTransactions.visibility = View.VISIBLE
        emptyListTextView.visibility = View.GONE
        // With no current transaction, the previously shown values stay.
        val transaction = state.currentTransaction() ?: return@with
        amount.text = "${transaction.money} ₽"
        date.text = transaction.timestamp
        // Without a status, the old status text and color remain.
        transaction.colorStatus?.let {
            status.text = it.title
            status.setTextColor(ContextCompat.getColor(requireContext(), it.color))
        }
        currentPage.setText(state.page())
        // Shows "из N" beside the editable page number.
        total.text = "из ${state.total()}"
    }
}
