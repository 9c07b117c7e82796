/*
 * Holds one row of the built-in single-text layout and shows a scenario key in it.
 */
package nl.elridex.features.apiscenario

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class ApiScenarioViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun updateView(scenarioKey: String, clickCallback: (String) -> Unit) {
        itemView.findViewById<TextView>(android.R.id.text1).text = scenarioKey
        // The listener is set again on every bind, so a recycled row reports its current key.
        itemView.setOnClickListener { clickCallback(scenarioKey) }
    }
}
