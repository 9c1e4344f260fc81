/*
 * Shows the list of earning tasks and the partner offer buttons, and turns taps on them into
 * view-model calls and screen changes. When the view is created it wires the click handlers, the
 * list and several LiveData observers, then starts collecting task results; the first task request
 * is sent only once that collector has subscribed. Tapping a task either credits it at once or
 * opens its link, waits delayTask milliseconds and reports it done, all inside taskScope, which
 * onResume and onDestroy cancel. Task results drive the loader, the list and the empty-message
 * views, and a successful completion triggers a fresh request. Offer buttons hide the content
 * behind the loader and restore it after ten seconds.
 */
package com.a.polls.feature.work

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.a.polls.MainActivity
import com.a.polls.R
import com.a.polls.app.appComponent
import com.a.polls.databinding.FragmentWorkBinding
import com.a.polls.di.ViewModelFactory
import com.a.polls.feature.BaseFragment
import com.a.polls.feature.work.adapter.TaskAdapter
import com.a.polls.feature.work.adapter.TaskClicks
import com.a.polls.utils.addOnBackPressedCallback
import com.a.polls.utils.toast
import com.a.polls.utils.toastMiddle
import com.a.polls.utils.toastViolet
import javax.inject.Inject
import javax.inject.Provider
import kmm.parners.appparnershelper.PartnersEnum
import kmm.parners.appparnershelper.callback.IPartnersCredited
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch

class WorkFragment : BaseFragment() {

    /**
     * Injected in onAttach, before the lazy viewModels delegate is first read in onViewCreated, so
     * the factory can call get() when the view model is first needed.
     */
    @Inject lateinit var viewModelProvider: Provider<WorkViewModel>
    private val viewModel: WorkViewModel by viewModels { ViewModelFactory { viewModelProvider.get() } }

    private val binding by viewBinding { FragmentWorkBinding.bind(contentView) }

    /**
     * Runs on Main so launched work can touch views and navigation, and SupervisorJob keeps one
     * failed task launch from cancelling the others. The scope is not tied to any lifecycle, so
     * onResume and onDestroy cancel its children by hand.
     */
    private val taskScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The click callbacks are fixed at construction, and initList attaches this same adapter to
     * the recycler.
     */
    private val taskListAdapter = TaskAdapter(taskClickListener())

    /**
     * Milliseconds waited after opening a task link before reporting it done. It starts at 10000
     * (ten seconds), and each value from observeDelayTask replaces it.
     */
    private var delayTask = 10000L

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated reads viewModel, because the factory calls
        // viewModelProvider.
        context.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.clearReward()
        addOnBackPressedCallback {
            findNavController().popBackStack()
        }
        bindButtons()
        initList()
        bindAdsClick()
        // No explicit task request is made here, because observeTasks sends the first one itself
        // once it subscribes.
        observeTasks()
        observeShowOffertoro()
        binding.header.info.setOnClickListener{
            findNavController().navigate(R.id.workBottomSheetDialogFragment)
        }
        observeDelayTask()
        observeToast()
    }

    private fun observeToast(){
        // Each message triggers firstLoad, a centred toast and then a new task request that shows
        // the loader again.
        viewModel.observeToast().observe(viewLifecycleOwner){
            viewModel.firstLoad()
            toastMiddle(it, requireActivity())
            requestTasks()
        }
    }

    private fun observeShowOffertoro(){
        viewModel.observeShowOffertoro().observe(viewLifecycleOwner){
            // Only the offertoro pair is switched here. The disabled view only shows a toast when
            // tapped.
            if (!it){
                binding.ads.offertoro.visibility = View.GONE
                binding.ads.offertoroDis.visibility = View.VISIBLE
            } else {
                binding.ads.offertoro.visibility = View.VISIBLE
                binding.ads.offertoroDis.visibility = View.GONE
            }
        }
    }

    private fun observeDelayTask(){
        viewModel.observeDelayTask().observe(viewLifecycleOwner){
            // Later clicks and dialogs use the newest value. A coroutine that is already waiting
            // keeps the delay it read when its wait began.
            delayTask = it
        }
    }

    private fun taskClickListener() = object : TaskClicks {
        override fun onTaskClick(task: Task) {
            // The loader shown here is hidden in onResume when the user comes back from the opened
            // link, or in observeTasks when a result arrives.
            showLoader()
            taskScope.launch {
                // The welcome-bonus task is credited at once instead of opening a link
                if (task.url == "https://ya.ru") {
                    toastMiddle("Вы получили приветственный бонус ${task.value} ₽.", requireActivity())
                    viewModel.taskDone(task)
                    val builder = NavOptions.Builder()
                    builder.setEnterAnim(R.anim.to_right_in)
                        .setExitAnim(R.anim.to_right_out)
                        .setPopEnterAnim(R.anim.to_left_in)
                        .setPopExitAnim(R.anim.to_left_out)
                    findNavController().navigate(R.id.balanceFragment,
                        null,
                        builder.build()
                    )
                } else {
                    // After startActivity another screen comes to the front and this coroutine
                    // keeps waiting. If the user returns first, onResume cancels it and taskDone
                    // never runs. With a delay of 10000, coming back after 4 s means no report,
                    // while coming back after 12 s finds taskDone already called at 10 s.
                    viewModel.taskLoad()
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(task.url)
                    requireContext().startActivity(intent)
                    delay(delayTask)
                    viewModel.taskDone(task)
                }
            }
        }

        override fun onRootClick(task: Task) {
            // The dialog receives the current delay value, so it matches what a click would wait
            // right now.
            TaskDialogFragment.newInstance(task, delayTask).show(childFragmentManager, "dialog info")
        }
    }

    override fun onResume() {
        super.onResume()
        // This undoes the hidden content and loader left by bindAdsClick and onTaskClick when the
        // user returns from another screen.
        contentView.visibility = View.VISIBLE
        hideLoader()
        // Cancelling before showTaskResult means no pending task coroutine can call taskDone after
        // this point.
        taskScope.coroutineContext.cancelChildren()
        viewModel.showTaskResult()
    }

    override fun onDestroy() {
        super.onDestroy()
        // taskScope outlives the view, so its pending waits are stopped here rather than with the
        // view.
        taskScope.coroutineContext.cancelChildren()
    }

    private fun requestTasks() {
        // The loader shown here stays up until the next result reaches observeTasks.
        binding.loader.visibility = View.VISIBLE
        viewModel.requestTasks()
    }

    /**
     * Tied to the view lifecycle, so collection pauses while the view is stopped and ends when the
     * view is destroyed.
     */
    private fun observeTasks() = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        // Asks once subscribed: the results have no replay, so one asked for earlier could be lost.
        viewModel.observe().onSubscription { requestTasks() }.collect {
            // Every result, including failures, clears both loaders before the branch runs.
            binding.loader.visibility = View.GONE
            hideLoader()
            when (it) {
                is WorkViewModel.RequestTaskResult.Success -> if (it.list.isNotEmpty()) {
                    binding.tasksRecycler.root.visibility = View.VISIBLE
                    taskListAdapter.submitList(it.list)
                } else hideTasks("Список заданий пуст")
                is WorkViewModel.RequestTaskResult.Failure -> hideTasks(it.message)
                is WorkViewModel.RequestTaskResult.TaskSuccess -> viewModel.requestTasks()
                is WorkViewModel.RequestTaskResult.TaskFailure -> {
                    toast(it.message, requireActivity())
                }
            }
        }
    }

    /**
     * The refresh button revealed here calls requestTasks, which shows the loader and asks again.
     */
    private fun hideTasks(message: String) {
        binding.tasksRecycler.root.visibility = View.GONE
        binding.refresh.visibility = View.VISIBLE
        binding.emptyList.visibility = View.VISIBLE
        binding.emptyList.text = message
    }

    private fun bindButtons() {
        binding.header.arrowBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.header.help.setOnClickListener {
            val builder = NavOptions.Builder()
            builder.setEnterAnim(R.anim.to_up_in)
                .setExitAnim(R.anim.to_up_out)
                .setPopEnterAnim(R.anim.to_down_in)
                .setPopExitAnim(R.anim.to_down_out)
            findNavController().navigate(R.id.helpFragment,
                null,
                builder.build()
            )
        }

        // This goes through requestTasks so the loader is shown for manual refreshes as well.
        binding.refresh.setOnClickListener { requestTasks() }
    }

    private fun initList() = binding.tasksRecycler.taskRecycler.apply {
        adapter = taskListAdapter
        layoutManager = LinearLayoutManager(requireContext())
        scrollToPosition(0)
    }

    /**
     * Two views lead to each partner start, and both run the same steps. The two disabled views at
     * the end only show a toast. If isPartnerHelperInit is false, nothing is started, but the
     * content still stays hidden behind the loader until endAdsLoad restores it.
     */
    private fun bindAdsClick(){
        binding.ads.bit.setOnClickListener {
            showLoader()
            contentView.visibility = View.GONE
            // The restore timer starts before the partner screen is opened, so the content comes
            // back even if nothing opens.
            endAdsLoad()
            if ((requireActivity() as MainActivity).isPartnerHelperInit()) (requireActivity() as MainActivity).partnerHelper.startBitlabs(
                object : IPartnersCredited {
                    override fun getCredit(
                        credits: Double,
                        totalCredits: Double,
                        partner: PartnersEnum,
                    ) {
                    }

                    override fun isPartnerOpen(
                        isOpen: Boolean,
                        partner: String,
                    ) {
                    }
                }, true)
        }
        binding.ads.bitlabsButton.setOnClickListener {
            showLoader()
            contentView.visibility = View.GONE
            endAdsLoad()
            if ((requireActivity() as MainActivity).isPartnerHelperInit()) (requireActivity() as MainActivity).partnerHelper.startBitlabs(
                object : IPartnersCredited {
                    override fun getCredit(
                        credits: Double,
                        totalCredits: Double,
                        partner: PartnersEnum,
                    ) {
                    }

                    override fun isPartnerOpen(
                        isOpen: Boolean,
                        partner: String,
                    ) {
                    }
                }, true)
        }
        binding.ads.poll.setOnClickListener {
            showLoader()
            endAdsLoad()
            contentView.visibility = View.GONE
            if ((requireActivity() as MainActivity).isPartnerHelperInit()) (requireActivity() as MainActivity).partnerHelper.startPollFish(
                object : IPartnersCredited {
                    override fun getCredit(
                        credits: Double,
                        totalCredits: Double,
                        partner: PartnersEnum,
                    ) {
                    }

                    override fun isPartnerOpen(
                        isOpen: Boolean,
                        partner: String,
                    ) {
                    }
                }, true)
        }
        binding.ads.pollfishButton.setOnClickListener {
            showLoader()
            endAdsLoad()
            contentView.visibility = View.GONE
            if ((requireActivity() as MainActivity).isPartnerHelperInit()) (requireActivity() as MainActivity).partnerHelper.startPollFish(
                object : IPartnersCredited {
                    override fun getCredit(
                        credits: Double,
                        totalCredits: Double,
                        partner: PartnersEnum,
                    ) {
                    }

                    override fun isPartnerOpen(
                        isOpen: Boolean,
                        partner: String,
                    ) {
                    }
                }, true)
        }
        binding.ads.offertoro.setOnClickListener {
            showLoader()
            endAdsLoad()
            contentView.visibility = View.GONE
            if ((requireActivity() as MainActivity).isPartnerHelperInit()) (requireActivity() as MainActivity).partnerHelper.startOffertoro(
                object : IPartnersCredited {
                    override fun getCredit(
                        credits: Double,
                        totalCredits: Double,
                        partner: PartnersEnum,
                    ) {
                    }

                    override fun isPartnerOpen(
                        isOpen: Boolean,
                        partner: String,
                    ) {
                    }
                }, true)
        }
        binding.ads.offertoroButton.setOnClickListener {
            showLoader()
            endAdsLoad()
            contentView.visibility = View.GONE
            if ((requireActivity() as MainActivity).isPartnerHelperInit()) (requireActivity() as MainActivity).partnerHelper.startOffertoro(
                object : IPartnersCredited {
                    override fun getCredit(
                        credits: Double,
                        totalCredits: Double,
                        partner: PartnersEnum,
                    ) {
                    }

                    override fun isPartnerOpen(
                        isOpen: Boolean,
                        partner: String,
                    ) {
                    }
                }, true)
        }
        binding.ads.offertoroDis.setOnClickListener {
            toastViolet("Будет доступно позже", requireActivity())
        }
        binding.ads.offertoroButtonDis.setOnClickListener {
            toastViolet("Будет доступно позже", requireActivity())
        }
    }

    /**
     * Uses the fragment's own lifecycle, not the view's. Because it is launched when started, the
     * code after the ten-second delay waits until the fragment is started again. If the user
     * returns after 3 s, onResume has already restored the content, and this block runs at 10 s
     * and hides the loader once more.
     */
    private fun endAdsLoad() = lifecycleScope.launchWhenStarted {
        delay(10000)
        contentView.visibility = View.VISIBLE
        hideLoader()
    }

    override fun layout(): Int = R.layout.fragment_work

}
