/*
 * Shows each scenario key as one row of Android's built-in single-text layout. Binding a row
 * passes the key at that position and the shared click callback to the holder. The key list cannot
 * change after construction.
 */
package nl.elridex.features.apiscenario

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nl.elridex.coreui.extensions.inflate

class ApiScenarioAdapter(
    private val scenarioKeys: List<String>,
    private val clickedCallback: (String) -> Unit
) : RecyclerView.Adapter<ApiScenarioViewHolder>() {
    override fun onBindViewHolder(holder: ApiScenarioViewHolder, position: Int) =
        holder.updateView(scenarioKeys[position], clickedCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ApiScenarioViewHolder(parent.inflate(android.R.layout.simple_list_item_1))

    override fun getItemCount() =
        scenarioKeys.size
}
