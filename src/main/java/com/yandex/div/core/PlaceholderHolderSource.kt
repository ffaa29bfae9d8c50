/*
 * A marker interface that DivViewDependencies.placeholderHolderSource supplies.
 */
package com.yandex.div.core

interface PlaceholderHolderSource
