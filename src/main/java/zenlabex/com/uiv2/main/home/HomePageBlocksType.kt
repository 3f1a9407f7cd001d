/*
 * Gson TypeToken for List<HomePageBlock?>?, used to parse the response's data array.
 */
package zenlabex.com.uiv2.main.home

import zenlabex.com.data.model.HomePageBlock

import com.google.gson.reflect.TypeToken

class HomePageBlocksType : TypeToken<List<HomePageBlock?>?>()
