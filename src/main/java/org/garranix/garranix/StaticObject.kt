/*
 * Holds three process-wide boolean ad switches, each on until reassigned.
 */
package org.garranix.garranix

object StaticObject {
    var enableAppodealInternalInterstitial = true
    var enableAppodealStartScreenInterstital = true
    var enableAppodealStartScreenTop = true
}
