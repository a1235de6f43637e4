/*
 * Empty marker class; its ComponentTreeDeps annotation tags this application's component tree.
 */
package com.lorvelix.me;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class LorvelixMeApplication_ComponentTreeDeps {
}
