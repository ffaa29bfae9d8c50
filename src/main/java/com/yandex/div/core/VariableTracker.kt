/*
 * A marker interface that DivViewDependencies.variableTracker supplies.
 */
package com.yandex.div.core

interface VariableTracker
