/*
 * A marker interface that DivViewDependencies.customContainerViewAdapter supplies.
 */
package com.yandex.div.core

interface DivCustomContainerViewAdapter
