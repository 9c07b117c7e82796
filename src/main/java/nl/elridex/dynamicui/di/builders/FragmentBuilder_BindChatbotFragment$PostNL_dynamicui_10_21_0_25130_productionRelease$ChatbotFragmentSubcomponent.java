/*
 * Injector for ChatbotFragment under the PerFragment scope. Its Factory creates one injector for
 * each fragment instance.
 */
package nl.elridex.dynamicui.di.builders;

import dagger.android.AndroidInjector;

import nl.elridex.app.chatbot.ui.ChatbotFragment;

@PerFragment
public interface FragmentBuilder_BindChatbotFragment$PostNL_dynamicui_10_21_0_25130_productionRelease$ChatbotFragmentSubcomponent extends AndroidInjector<ChatbotFragment> {
  interface Factory extends AndroidInjector.Factory<ChatbotFragment> {
  }
}
