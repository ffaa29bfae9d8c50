package com.unity3d.mediation.exceptions

/** A throwable that the crash reporter drops without sending. */
class NonReportableException(message: String) : RuntimeException(message)
