// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics), an outside
// analytics service: one shared instance that sends and records nothing.
package com.google.firebase.analytics

class FirebaseAnalytics private constructor() {
    companion object {
        internal val instance = FirebaseAnalytics()
    }
}
