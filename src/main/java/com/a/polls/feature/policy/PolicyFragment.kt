/*
 * Shows the user agreement screen, with its text supplied by PolicyViewModel. Injection happens in
 * onAttach, and it must come before the viewModels delegate is first read, because the factory
 * takes the view model from the injected provider. onCreate starts the text request once per
 * fragment instance, and onViewCreated wires the buttons and starts observing. Confirming records
 * that the policy was shown and goes to sign-in, cancelling finishes the activity, and the back
 * key only shows a message.
 */
package com.a.polls.feature.policy

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.a.polls.R
import com.a.polls.app.appComponent
import com.a.polls.databinding.FragmentPolicyBinding
import com.a.polls.di.ViewModelFactory
import com.a.polls.feature.BaseFragment
import com.a.polls.utils.addOnBackPressedCallback
import com.a.polls.utils.toastMiddle

import javax.inject.Inject
import javax.inject.Provider

class PolicyFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<PolicyViewModel>

    private val binding by viewBinding<PolicyFragment, FragmentPolicyBinding>{FragmentPolicyBinding.bind(contentView)}
    private val viewModel: PolicyViewModel by viewModels {
        ViewModelFactory {
            viewModelProvider.get()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.appComponent.inject(this)
    }

    override fun layout(): Int = R.layout.fragment_policy


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requesting here instead of in onViewCreated avoids starting another config collection
        // each time the view is recreated from the back stack.
        viewModel.requestPolicyText()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener {
            showLoader()
            viewModel.saveUserPolicyShow()

            findNavController().navigate(R.id.signInFragment)
        }

        binding.cancelButton.setOnClickListener {
          requireActivity().finish()
        }

        addOnBackPressedCallback {
            toastMiddle("Для продолжения необходимо принять пользовательское соглашение", requireActivity())
        }
        // Lets the TextView scroll long policy text by itself, without a surrounding ScrollView.
        binding.textView.movementMethod = ScrollingMovementMethod()
        observePolicyText()

    }

    private fun observePolicyText(){
        viewModel.observeTextPolicy().observe(viewLifecycleOwner){
            // Null or empty values leave the text already on screen in place.
            if (!it.isNullOrEmpty())
                binding.textView.text = it
        }
    }

}
