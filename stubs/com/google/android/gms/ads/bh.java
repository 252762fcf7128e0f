// Stand-in for an ad SDK type that the SDK's files here only declare.
package com.google.android.gms.ads;

class bh {
}
