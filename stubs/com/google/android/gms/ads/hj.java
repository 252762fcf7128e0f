// Stand-in for the ad SDK's class marker annotation.
package com.google.android.gms.ads;

@interface hj {
}
