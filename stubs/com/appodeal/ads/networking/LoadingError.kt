// Stand-in for the ad SDK's loading errors that an adapter reports.
package com.appodeal.ads.networking

enum class LoadingError { NoFill, InternalError, TimeoutError, ConnectionError, IncorrectAdunit, IncorrectCreative }
