/*
 * Empty class that several binders and ErrorViewHolder take as a dependency.
 */
package com.yandex.div.core.view2.errors

class ErrorCollector
