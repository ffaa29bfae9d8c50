/*
 * A marker interface that DivViewDependencies.errorLogger supplies.
 */
package com.yandex.div.core

interface DivErrorLogger
