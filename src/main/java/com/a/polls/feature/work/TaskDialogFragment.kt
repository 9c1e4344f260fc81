/*
 * A full-screen dialog that shows one task from its arguments (name, description and sum) and,
 * when its button is pressed, marks the task as loading, opens the task's URL, waits the delay
 * given at creation and then reports the task done. Dependencies are injected in onAttach, before
 * the view model is first read. Each return to the dialog in onResume cancels the pending wait and
 * asks the view model to show the result.
 */
package com.a.polls.feature.work

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.a.polls.R
import com.a.polls.app.appComponent
import com.a.polls.databinding.DialogTaskBinding
import com.a.polls.di.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TaskDialogFragment : DialogFragment(R.layout.dialog_task) {


    private val binding by viewBinding(DialogTaskBinding::bind)


    @Inject
    lateinit var viewModelProvider: Provider<WorkViewModel>

    /**
     * Created on first access by a factory that calls the injected provider, so it is only usable
     * after onAttach has run.
     */
    internal val viewModel: WorkViewModel by viewModels {
        ViewModelFactory { viewModelProvider.get() }
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope. Main dispatcher lets the
     * launched block touch the UI and start activities. Only its children are ever cancelled,
     * never the scope itself.
     */
    private val taskScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)


    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets the background on the dialog's window before the layout from the constructor is
        // inflated by the superclass.
        dialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.main_bg
            )
        )
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the full-screen style to apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindButtons()
        dialog?.setCanceledOnTouchOutside(true)




        // Without a Task argument the button stays disabled, so its click handler, which unwraps
        // the task with !!, is not reachable by tapping.
        arguments?.getParcelable<Task>(DIALOG_TASK_TEXT)?.let {
            binding.taskButton.isEnabled = true
            binding.taskSum.text = "${it.value} ₽"
            binding.taskDesc.text = it.text
            binding.taskName.text = it.label
            // Repeatable tasks hide the sum.
            binding.taskSum.visibility = if (it.is_repeat) View.GONE else View.VISIBLE
        } ?: run {
            binding.taskButton.isEnabled = false
        }

    }

    override fun onResume() {
        super.onResume()

        // Coming back before the delay has passed cancels the pending task completion
        taskScope.coroutineContext.cancelChildren()
        viewModel.showTaskResult()
    }

    override fun onDestroy() {
        super.onDestroy()
        taskScope.coroutineContext.cancelChildren()
    }


    private fun bindButtons() {
        with(binding) {
            dismissButton.setOnClickListener {
                dismiss()
            }
            taskButton.setOnClickListener {
                // Arguments are read again at click time, not cached from onViewCreated.
                val taskDelay = arguments?.getLong(DELAY_TASK)
                val data = arguments?.getParcelable<Task>(DIALOG_TASK_TEXT)
                // Runs on the fragment's own scope, so the job outlives view recreation and is
                // cancelled by onResume or onDestroy.
                taskScope.launch {
                    viewModel.taskLoad()
                    val urlIntent = Intent(Intent.ACTION_VIEW)
                    urlIntent.data = Uri.parse(data?.url)
                    requireContext().startActivity(urlIntent)
                    // With a delay of 5000 ms, returning to the dialog after 3000 ms triggers
                    // onResume, which cancels this job, so taskDone is never called.
                    delay(taskDelay!!)
                    viewModel.taskDone(data!!)
                }

            }
        }
    }

    companion object {

        private const val DIALOG_TASK_TEXT = "dialog text"
        private const val DELAY_TASK = "delay task"
        const val DIALOG_TASK = "dialog info"

        /**
         * Packs the task and delay into arguments so they survive fragment recreation.
         */
        fun newInstance(task: Task, delay: Long) = TaskDialogFragment().apply {

            arguments = bundleOf(DIALOG_TASK_TEXT to task, DELAY_TASK to delay)
        }
    }
}
