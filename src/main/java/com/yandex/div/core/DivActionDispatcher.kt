/*
 * A marker interface that DivViewDependencies.actionDispatcher supplies.
 */
package com.yandex.div.core

interface DivActionDispatcher
