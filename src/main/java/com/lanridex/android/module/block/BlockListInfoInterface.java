/*
 * Lets an object hand out the block list item it holds.
 */
package com.lanridex.android.module.block;

import com.lanridex.android.data.response.BlockListInfo;

interface BlockListInfoInterface {

    BlockListInfo getBlockListInfo();

}
