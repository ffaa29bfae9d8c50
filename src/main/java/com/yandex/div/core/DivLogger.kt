/*
 * A marker interface that DivLoggerFactory returns either wrapped in a Factory or directly.
 */
package com.yandex.div.core

interface DivLogger
