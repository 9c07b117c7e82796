/*
 * Shows the API scenarios in a list, forwards taps on a scenario to the view model, and displays
 * which scenarios are currently applied. onCreate inflates the binding, applies status and
 * navigation bar insets, and wires the toolbar and reset button. It then observes two request
 * statuses from the injected view model before calling refresh. Each successful scenario load
 * replaces the list adapter, passing the view model's scenarioClicked callback to it.
 */
package nl.elridex.features.apiscenario

import android.os.Bundle
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import dev.chrisbanes.insetter.applyInsetter

import javax.inject.Inject

import nl.elridex.app.RequestStatus
import nl.elridex.app.activity.ViewBindingBaseActivity
import nl.elridex.app.di.ModuleInjector
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.features.databinding.ActivityApiScenarioBinding
import nl.elridex.features.di.FeaturesModuleInjector
import nl.elridex.core.errors.AppErrorType

class ApiScenarioActivity : ViewBindingBaseActivity(), ViewBindingHolder<ActivityApiScenarioBinding> by ViewBindingHolderImpl() {
    override val moduleInjector: Class<out ModuleInjector> = FeaturesModuleInjector::class.java
    @Inject
    lateinit var viewModel: ApiScenarioViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initBinding(ActivityApiScenarioBinding.inflate(layoutInflater), this) {
            root.applyInsetter {
                type(navigationBars = true, statusBars = true) {
                    padding()
                }
            }

            scenarioRecycler.layoutManager = LinearLayoutManager(this@ApiScenarioActivity)

            resetButton.setOnClickListener { viewModel.resetClicked() }
        }

        // Runs after initBinding, so binding already holds the inflated views; the navigation icon
        // acts as a back press.
        binding?.toolbar?.let {
            setSupportActionBar(it)
            it.setNavigationOnClickListener { onBackPressed() }
        }

        viewModel.appliedScenariosRequestStatus.observe(this) {
            val message = when (it) {
                is RequestStatus.Success -> "Huidige Scenarios: ${it.data}"
                is RequestStatus.Error -> {
                    // A not-found API error means no scenario is applied, so it shows a fixed text
                    // instead of the error message.
                    if (it.error.type == AppErrorType.Api_NotFound) {
                        "Geen scenario actief"
                    } else {
                        it.error.message
                    }
                }
                else -> null
            }
            // Loading and other states give null, so the previous text stays in place.
            message?.let {
                binding?.currentScenarioText?.text = it
            }
        }

        // A success with null data leaves the list unchanged, and an error only shows a toast.
        viewModel.scenariosRequestStatus.observe(this) {
            when (it) {
                is RequestStatus.Success -> it.data?.let(::updateScenariosList)
                is RequestStatus.Error -> Toast.makeText(this, it.error.message, Toast.LENGTH_LONG).show()
                else -> {}
            }
        }
        // Starts the loads once both observers are in place.
        viewModel.refresh()
    }

    override fun track() = Unit

    /**
     * Builds a new adapter for every list, because the adapter's keys are fixed when it is
     * created.
     */
    private fun updateScenariosList(scenarios: List<String>) {
        binding?.run {
            scenarioRecycler.adapter = ApiScenarioAdapter(scenarios, viewModel.scenarioClicked)
        }
    }

    companion object
}
