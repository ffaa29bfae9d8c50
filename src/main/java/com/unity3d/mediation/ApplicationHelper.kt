/*
 * A marker interface whose one implementation only keeps the Application it is given.
 */
package com.unity3d.mediation

import android.app.Application

interface ApplicationHelper

class ApplicationHelperImpl(val application: Application) : ApplicationHelper
