// Stand-in for Firebase Common KTX (com.google.firebase:firebase-common-ktx), which Maven Central does not serve:
// the Firebase object that the KTX entry points extend.
package com.google.firebase.ktx

object Firebase
