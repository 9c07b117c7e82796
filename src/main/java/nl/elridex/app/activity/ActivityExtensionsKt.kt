package nl.elridex.app.activity

import android.app.Activity

/** True for the application's root activity (Home), which FeatureModule.Home marks in its intent. */
fun Activity.isRootActivity(): Boolean = intent?.getBooleanExtra("flag_application_root_activity", false) == true
