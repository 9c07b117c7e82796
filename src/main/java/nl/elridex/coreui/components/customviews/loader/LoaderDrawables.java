/*
 * Holds fixed, ordered lists of drawable resource IDs for the loader and hands them out through
 * getters on the single INSTANCE. Every list is built once when the class loads, and nothing in
 * this class changes them afterwards. Each getter returns the shared list itself rather than a
 * copy, so callers that pick entries by index depend on the order and size given here. Only
 * easterFg is derived from another list; the rest are written out directly.
 */
package nl.elridex.coreui.components.customviews.loader;

import java.util.List;

import kotlin.collections.CollectionsKt;

import nl.elridex.coreui.R;

public final class LoaderDrawables {
	/**
	 * The constructor is private, so this is the only instance. The lists are static, so the
	 * instance serves only as the access point for the getters.
	 */
	public static final LoaderDrawables INSTANCE = new LoaderDrawables();

	/**
	 * Nine IDs, with ptr_bg_empty at index 0.
	 */
	private static final List<Integer> loaderBg =
			CollectionsKt.listOf(
					R.drawable.ptr_bg_empty,
					R.drawable.ptr_bg_boat,
					R.drawable.ptr_bg_farm,
					R.drawable.ptr_bg_home,
					R.drawable.ptr_bg_boats,
					R.drawable.ptr_bg_church,
					R.drawable.ptr_bg_factory,
					R.drawable.ptr_bg_village,
					R.drawable.ptr_bg_windmill);

	/**
	 * Six IDs, with ptr_fg_empty at index 0. This list is also reused as the tail of easterFg, so
	 * editing it changes that list too.
	 */
	private static final List<Integer> loaderFg =
			CollectionsKt.listOf(
					R.drawable.ptr_fg_empty,
					R.drawable.ptr_fg_bush,
					R.drawable.ptr_fg_trees,
					R.drawable.ptr_fg_tree_1,
					R.drawable.ptr_fg_tree_2,
					R.drawable.ptr_fg_lantern);

	/**
	 * plus appends loaderFg after the eight easter_ IDs, giving fourteen entries: indices 0 to 7
	 * are the easter_ drawables, and indices 8 to 13 repeat loaderFg in its order. Static fields
	 * are set in source order, so loaderFg must stay declared above this field; placed below it,
	 * loaderFg would still be null when this line runs.
	 */
	private static final List<Integer> easterFg =
			CollectionsKt.plus(
					CollectionsKt.listOf(
							R.drawable.easter_fg_bunny_1,
							R.drawable.easter_fg_bunny_2,
							R.drawable.easter_fg_bunny_bush,
							R.drawable.easter_fg_easter_egg_1,
							R.drawable.easter_fg_easter_egg_2,
							R.drawable.easter_fg_easter_egg_3,
							R.drawable.easter_fg_easter_egg_4,
							R.drawable.easter_fg_lantern_easter_egg), loaderFg);

	private static final List<Integer> loaderConfetti =
			CollectionsKt.listOf(
					R.drawable.illustration_orange_confetti);

	private static final List<Integer> sneeuw =
			CollectionsKt.listOf(
					R.drawable.sneeuw_1,
					R.drawable.sneeuw_2,
					R.drawable.sneeuw_3,
					R.drawable.sneeuw_4,
					R.drawable.sneeuw_5);

	private static final List<Integer> kerstDonker =
			CollectionsKt.listOf(
					new Integer[]{
							R.drawable.kerst_donker_boom_1,
							R.drawable.kerst_donker_boom_2,
							R.drawable.kerst_donker_boom_4,
							R.drawable.kerst_donker_grond});

	private static final List<Integer> kerstLicht =
			CollectionsKt.listOf(
					new Integer[]{
							R.drawable.kerst_licht_bomen_2,
							R.drawable.kerst_licht_bomen_3,
							R.drawable.kerst_licht_grond});

	/**
	 * Five IDs ending with donkere_grond, the same drawable that closes donkereLaag.
	 */
	private static final List<Integer> vuurwerk =
			CollectionsKt.listOf(
					new Integer[]{
							R.drawable.vuurwerk_1,
							R.drawable.vuurwerk_2,
							R.drawable.vuurwerk_3,
							R.drawable.vuurwerk_4,
							R.drawable.donkere_grond});

	/**
	 * Five entries, the same count as vuurwerk, so an index valid in one list is valid in the
	 * other. By position, the four 1s line up with vuurwerk_1 to vuurwerk_4, and the 8 lines up
	 * with donkere_grond.
	 */
	private static final List<Integer> vuurwerkRandomness =
			CollectionsKt.listOf(new Integer[]{1, 1, 1, 1, 8});

	/**
	 * Five IDs. lichteLaag below has the same count and the same layout: two bomen entries, two
	 * huizen entries, then the grond entry last.
	 */
	private static final List<Integer> donkereLaag =
			CollectionsKt.listOf(
					R.drawable.donkere_bomen_2,
					R.drawable.donkere_bomen_3,
					R.drawable.donkere_huizen_2,
					R.drawable.donkere_huizen_3,
					R.drawable.donkere_grond);

	private static final List<Integer> lichteLaag =
			CollectionsKt.listOf(
					R.drawable.licht_bomen_2,
					R.drawable.licht_bomen_3,
					R.drawable.licht_huizen2,
					R.drawable.licht_huizen_3,
					R.drawable.licht_grond);

	private static final List<Integer> valentinesDayBg =
			CollectionsKt.listOf(
					R.drawable.valentines_day);

	/**
	 * Six IDs, from hartjes1 to hartjes6 in order.
	 */
	private static final List<Integer> hartjes =
			CollectionsKt.listOf(
					R.drawable.hartjes1,
					R.drawable.hartjes2,
					R.drawable.hartjes3,
					R.drawable.hartjes4,
					R.drawable.hartjes5,
					R.drawable.hartjes6);

	/**
	 * The three cycling lists hold two, four and five IDs respectively (far, middle, close), so
	 * each needs its own index range.
	 */
	private static final List<Integer> loaderCyclingFar =
			CollectionsKt.listOf(
					R.drawable.illustration_cycling_mountain_1,
					R.drawable.illustration_cycling_mountain_2);

	private static final List<Integer> loaderCyclingMiddle =
			CollectionsKt.listOf(
					R.drawable.illustration_cycling_eiffel,
					R.drawable.illustration_cycling_arc,
					R.drawable.illustration_cycling_big_house,
					R.drawable.illustration_cycling_town);

	private static final List<Integer> loaderCyclingClose =
			CollectionsKt.listOf(
					R.drawable.illustration_cycling_bush,
					R.drawable.illustration_cycling_tree_1,
					R.drawable.illustration_cycling_tree_2,
					R.drawable.illustration_cycling_landscape,
					R.drawable.illustration_cycling_lantern);

	public static final int $stable = 8;

	private LoaderDrawables() {
	}

	public final List<Integer> getDonkereLaag() {
		return donkereLaag;
	}

	public final List<Integer> getEasterFg() {
		return easterFg;
	}

	public final List<Integer> getHartjes() {
		return hartjes;
	}

	public final List<Integer> getKerstDonker() {
		return kerstDonker;
	}

	public final List<Integer> getKerstLicht() {
		return kerstLicht;
	}

	public final List<Integer> getLichteLaag() {
		return lichteLaag;
	}

	public final List<Integer> getLoaderBg() {
		return loaderBg;
	}

	public final List<Integer> getLoaderConfetti() {
		return loaderConfetti;
	}

	public final List<Integer> getLoaderCyclingClose() {
		return loaderCyclingClose;
	}

	public final List<Integer> getLoaderCyclingFar() {
		return loaderCyclingFar;
	}

	public final List<Integer> getLoaderCyclingMiddle() {
		return loaderCyclingMiddle;
	}

	public final List<Integer> getLoaderFg() {
		return loaderFg;
	}

	public final List<Integer> getSneeuw() {
		return sneeuw;
	}

	public final List<Integer> getValentinesDayBg() {
		return valentinesDayBg;
	}

	public final List<Integer> getVuurwerk() {
		return vuurwerk;
	}

	public final List<Integer> getVuurwerkRandomness() {
		return vuurwerkRandomness;
	}
}
