/*
 * An empty interface; ExpressionResolver takes an implementation as its first argument.
 */
package com.yandex.div.core.expression.variables

interface VariableBinder
