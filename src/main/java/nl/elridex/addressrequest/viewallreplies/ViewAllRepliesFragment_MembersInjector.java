/*
 * Sets the fragment's viewModel field to the given instance, without any null check.
 */
package nl.elridex.addressrequest.viewallreplies;

public abstract class ViewAllRepliesFragment_MembersInjector {
   public static void injectViewModel(ViewAllRepliesFragment instance, ViewAllRepliesViewModel viewModel) {
      instance.viewModel = viewModel;
   }
}
