/*
 * Fills a popular-hours cell binding from its view state, with one function for an empty slot and
 * one for an available slot. Each sets the visibility of the two bars, the bottom text line and
 * the hour text, then returns the binding it was given.
 */
package nl.elridex.coreui.components.customviews;

import android.view.View;
import android.view.ViewGroup;

import kotlin.NoWhenBranchMatchedException;

import nl.elridex.coreui.R;
import nl.elridex.coreui.databinding.PostOfficePopularHoursCellBinding;

public abstract class PostOfficePopularHoursHourAdapterKt {

    static final PostOfficePopularHoursCellBinding applyEmptyViewPropertiesFor(PostOfficePopularHoursCellBinding binding, PopularHoursHourViewState.Empty viewState) {

        BarDividerLine dividerPosition = viewState.getDividerPosition();

        switch (dividerPosition) {
            case Right:
                binding.popularHoursBottomVerticalRightLine.setVisibility(View.VISIBLE);
                break;
            case Left:
                binding.popularHoursBottomVerticalLeftLine.setVisibility(View.VISIBLE);
                break;
            case None:
                // Do nothing
                break;
            // Reached only by a BarDividerLine constant that has no case above; it then throws
            // rather than leaving the divider unset.
            default:
                throw new NoWhenBranchMatchedException();
        }

        // INVISIBLE keeps the left bar's space in the layout, while the right bar, bottom text
        // line and hour text collapse with GONE.
        binding.popularHoursLeftBar.setVisibility(View.INVISIBLE);
        binding.popularHoursRightBar.setVisibility(View.GONE);
        binding.popularHoursBottomTextLine.setVisibility(View.GONE);
        binding.popularHoursTextView.setVisibility(View.GONE);

        return binding;
    }

    static final PostOfficePopularHoursCellBinding applyAvailableViewPropertiesFor(PostOfficePopularHoursCellBinding binding, PopularHoursHourViewState.Available viewState) {

        float maxBarHeight = binding.getRoot().getContext().getResources().getDimension(R.dimen.popular_hours_bar_max_height);
        ViewGroup.LayoutParams barLayout;

        // Ratings are percentages of the maximum bar height
        barLayout = binding.popularHoursLeftBar.getLayoutParams();
        Float previousPercentage = viewState.getPreviousTimeSlotRating();
        // A rating of 50 with a 120 px maximum gives 50 / 100 * 120 = 60 px. A null rating gives 0
        // px, and the int cast drops any fraction.
        barLayout.height = (int) ((previousPercentage != null ? previousPercentage : 0.0F) / 100 * maxBarHeight);

        barLayout = binding.popularHoursRightBar.getLayoutParams();
        Float nextPercentage = viewState.getNextTimeSlotRating();
        barLayout.height = (int) ((nextPercentage != null ? nextPercentage : 0.0F) / 100 * maxBarHeight);

        binding.popularHoursBottomVerticalRightLine.setVisibility(viewState.getHideLastDividerLine() ? View.GONE : View.VISIBLE);

        binding.popularHoursTextView.setText(String.valueOf(viewState.getDisplayHour()));
        // These undo what applyEmptyViewPropertiesFor hides, so a binding can switch from the
        // empty form to this one.
        binding.popularHoursLeftBar.setVisibility(View.VISIBLE);
        binding.popularHoursRightBar.setVisibility(View.VISIBLE);
        binding.popularHoursBottomTextLine.setVisibility(View.VISIBLE);
        binding.popularHoursTextView.setVisibility(View.VISIBLE);

        return binding;
    }
}
