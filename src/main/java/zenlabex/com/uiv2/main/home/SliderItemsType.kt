/*
 * Gson TypeToken for List<CircleItem?>?, which the slider builder uses to parse banner items.
 */
package zenlabex.com.uiv2.main.home

import zenlabex.com.data.model.homePageBlockItems.CircleItem

import com.google.gson.reflect.TypeToken

class SliderItemsType : TypeToken<List<CircleItem?>?>()
