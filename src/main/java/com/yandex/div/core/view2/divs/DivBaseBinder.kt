/*
 * Declares DivBaseBinder, a holder of thirteen collaborators spanning resources, state, patches,
 * logging, tree building, error collection and variables. DivViewBinderFactory passes one into
 * each new DivViewBinder.
 */
package com.yandex.div.core.view2.divs

import com.yandex.div.core.DivLogger
import com.yandex.div.core.downloader.DivPatchCache
import com.yandex.div.core.downloader.DivPatchManager
import com.yandex.div.core.expression.variables.VariableController
import com.yandex.div.core.state.DivStateRegistry
import com.yandex.div.core.view2.DivResourceHolder
import com.yandex.div.core.view2.DivTreeBuilder
import com.yandex.div.core.view2.errors.ErrorCollector
import com.yandex.div.state.StateStore
import javax.inject.Provider

/**
 * viewBinder is a Provider, not an instance, so a DivBaseBinder can exist before any
 * DivViewBinder, which itself needs a DivBaseBinder to be constructed.
 */
class DivBaseBinder(
    val viewContext: DivViewContext,
    val resourceHolder: DivResourceHolder,
    val viewBinder: Provider<DivViewBinder>,
    val stateStore: StateStore,
    val stateRegistry: DivStateRegistry,
    val contextBinder: DivContextBinder,
    val accessibilityBinder: DivAccessibilityBinder,
    val patchManager: DivPatchManager,
    val patchCache: DivPatchCache,
    val logger: DivLogger,
    val treeBuilder: DivTreeBuilder,
    val errorCollector: ErrorCollector,
    val variableController: VariableController
)
