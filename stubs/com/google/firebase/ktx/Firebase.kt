// Stand-ins for the Firebase SDK (not served): Firebase, Remote Config and Analytics, with the
// members the app calls. Remote Config keeps its values in memory; nothing is fetched.
package com.google.firebase.ktx

object Firebase
