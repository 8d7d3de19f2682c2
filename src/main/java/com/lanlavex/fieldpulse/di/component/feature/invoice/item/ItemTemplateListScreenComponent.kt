/*
 * Unscoped Dagger subcomponent that injects three item-list fragments from one
 * ItemTemplateListScreenModule supplied through the builder.
 */
package com.lanlavex.fieldpulse.di.component.feature.invoice.item

import com.lanlavex.fieldpulse.di.module.ItemTemplateListScreenModule
import com.lanlavex.fieldpulse.ui.fragments.items.ItemListFragmentSortedByAlphabet
import com.lanlavex.fieldpulse.ui.fragments.items.ItemListFragmentSortedByTags
import com.lanlavex.fieldpulse.ui.fragments.items.ReeceItemListFragment
import dagger.Subcomponent

@Subcomponent(modules = [ItemTemplateListScreenModule::class])
interface ItemTemplateListScreenComponent {
    /**
     * Any of the three overloads works on one instance; being unscoped, the component cannot own
     * scoped bindings to share between them.
     */
    fun inject(fragment: ItemListFragmentSortedByTags)

    fun inject(fragment: ItemListFragmentSortedByAlphabet)

    fun inject(fragment: ReeceItemListFragment)

    @Subcomponent.Builder
    interface Builder {
        // Skipping this fails at build() unless Dagger can create the module itself.
        fun withItemTemplateListScreenModule(itemTemplateListScreenModule: ItemTemplateListScreenModule): Builder
        fun build(): ItemTemplateListScreenComponent
    }
}
