/*
 * A marker interface that DivViewDependencies supplies and DivTracker holds.
 */
package com.yandex.div.core

interface DivActionHandler
