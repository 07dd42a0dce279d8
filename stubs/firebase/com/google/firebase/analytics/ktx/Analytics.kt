// Stand-in for the firebase-analytics-ktx extension (com.google.firebase.analytics.ktx.analytics):
// gives the shared FirebaseAnalytics stand-in.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
