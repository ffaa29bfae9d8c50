// Stand-in for the ad SDK's params that the host hands to an adapter's loader.
package com.appodeal.ads.unified

interface UnifiedAdParams

interface UnifiedMrecParams : UnifiedAdParams

interface UnifiedRewardedParams : UnifiedAdParams
