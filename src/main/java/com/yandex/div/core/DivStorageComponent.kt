/*
 * A marker interface that DivStorageComponentFactory.provide reads from dependencies.
 */
package com.yandex.div.core

interface DivStorageComponent
