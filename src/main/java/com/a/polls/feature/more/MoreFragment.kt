/*
 * Shows a list of partner tasks fetched through MoreViewModel, with header buttons for going back,
 * opening help and showing an info dialog. onViewCreated wires back handling, buttons, the
 * RecyclerView and swipe-to-refresh, then starts collecting view-model results. Each result hides
 * the loader and either fills PartnerAdapter or replaces the list with a message.
 */
package com.a.polls.feature.more

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.a.polls.R
import com.a.polls.app.appComponent
import com.a.polls.databinding.FragmentMoreBinding
import com.a.polls.di.ViewModelFactory
import com.a.polls.feature.BaseFragment
import com.a.polls.feature.more.MoreViewModel.RequestPartnerTasksResult
import com.a.polls.feature.more.adapter.PartnerAdapter
import com.a.polls.feature.more.adapter.PartnerTasksClicks
import com.a.polls.utils.addOnBackPressedCallback
import com.a.polls.utils.InfoDialogFragment
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.onSubscription

class MoreFragment :
    BaseFragment() {
    @Inject
    lateinit var viewModelProvider: Provider<MoreViewModel>
    /**
     * Built lazily on first access, so viewModelProvider must already be injected; onAttach does
     * that before observeTasks first touches it.
     */
    private val viewModel: MoreViewModel by viewModels { ViewModelFactory { viewModelProvider.get() } }

    private val binding: FragmentMoreBinding by viewBinding<MoreFragment, FragmentMoreBinding> { FragmentMoreBinding.bind(contentView) }
    /**
     * Created once per fragment instance, not per view, and attached to the RecyclerView again in
     * initList whenever the view is created.
     */
    private val partnerListAdapter = PartnerAdapter(tasksListener())
    override fun layout() = R.layout.fragment_more
    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.appComponent.inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // System back pops this destination the same way the header arrow does.
        addOnBackPressedCallback {
            findNavController().popBackStack()
        }
        bindButtons()
        initList()
        observeTasks()
        bindRefresh()
    }

    private fun bindRefresh() {
        // Calls viewModel.requestTasks directly, so no loader is shown here. The spinner is
        // cleared at once, and the new result still arrives through observeTasks.
        binding.partnerRecycler.refresh.setOnRefreshListener {
            viewModel.requestTasks()
            binding.partnerRecycler.refresh.isRefreshing = false
        }
    }

    private fun tasksListener() = object : PartnerTasksClicks {
        // Opens the task URL with ACTION_VIEW, so the system picks the app that handles it.
        override fun onTaskClick(task: Partner) {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(task.url)
            requireContext().startActivity(i)
        }

        override fun onRootClick(task: Partner) {
            PartnerDialogFragment.newInstance(task)
                .show(childFragmentManager, "dialog info")
        }

    }

    /**
     * Runs in the view's lifecycle scope, so collection is cancelled when the view is destroyed
     * and paused while below STARTED.
     */
    private fun observeTasks() = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        // Asks once subscribed: the results have no replay, so one asked for earlier could be lost.
        viewModel.observe().onSubscription { requestTasks() }.collect {
            hideLoader()
            // A Failure shows its own message, and an empty Success shows a fixed message. The
            // list is made visible only when a result has at least one task.
            when (it) {
                is RequestPartnerTasksResult.Failure -> hideTasks(it.message)
                is RequestPartnerTasksResult.Success -> {
                    if (it.list.isNotEmpty()) {
                        binding.partnerRecycler.root.visibility = View.VISIBLE
                        partnerListAdapter.submitList(it.list)
                    } else hideTasks("Список заданий пуст")
                }
            }
        }
    }

    /**
     * Used for both failures and empty results: hides the list container and shows the text in its
     * place.
     */
    private fun hideTasks(message: String) {
        binding.partnerRecycler.root.visibility = View.GONE
        binding.emptyList.visibility = View.VISIBLE
        binding.emptyList.text = message
    }

    /**
     * The loader shown here is hidden when the next result is collected.
     */
    private fun requestTasks() {
        showLoader()
        viewModel.requestTasks()
    }

    private fun bindButtons() {
        binding.header.arrowBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.header.help.setOnClickListener {
            // Help slides up on entry, and the pop animations slide it back down on return.
            val anim = NavOptions.Builder().setEnterAnim(R.anim.to_up_in)
                .setExitAnim(R.anim.to_up_out)
                .setPopEnterAnim(R.anim.to_down_in)
                .setPopExitAnim(R.anim.to_down_out)
            findNavController().navigate(R.id.helpFragment, null, anim.build())
        }
        binding.header.info.setOnClickListener {
            InfoDialogFragment.newInstance("Представляем вашему вниманию тщательно отобранные сервисы, которые позволят вместе с нашим приложением получать онлайн доход не менее 20 000 рублей в месяц \n\n* Для того, чтобы зарабатывать зарегистрируйтесь на сервисах доход от заработка на других платформах не отображаеттся в нашем приложении")
                .show(childFragmentManager, "dialog info")
        }
    }

    private fun initList() {
        binding.partnerRecycler.rv.also {
            it.adapter = partnerListAdapter
            it.layoutManager = LinearLayoutManager(requireContext())
            it.scrollToPosition(0)
        }
    }
}
