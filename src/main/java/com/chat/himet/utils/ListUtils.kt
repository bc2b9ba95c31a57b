/*
 * Splits a list into consecutive chunks of a fixed size. Any remainder goes into a shorter last
 * chunk, and chunk order follows source order.
 */
package com.chat.himet.utils

object ListUtils {

    /**
     * 平均分配list,每个list长度限制
     *
     * @param source        要平分的数据源
     * @param splitItemNum  每个list的长度
     * @return 分割后的多个list
     */
    fun <T> averageAssignFixLength(source: List<T>?, splitItemNum: Int): List<List<T>> {
        val result = ArrayList<List<T>>()
        // A null or empty source, or a non-positive size, gives an empty result instead of
        // throwing.
        if (source == null || source.isEmpty() || splitItemNum <= 0) {
            return result
        }
        if (source.size <= splitItemNum) {
            // 源List的数据量 <= 要分割的长度
            result.add(source)
        } else {
            // 余数
            var left: Int
            // 商
            var quotient: Int
            if (source.size % splitItemNum == 0) {
                // 刚好整除
                left = 0
                quotient = source.size / splitItemNum
            } else {
                // 有余数，将多余的数放在最后一个list中
                left = source.size % splitItemNum
                // For example, size 10 with splitItemNum 3 gives left 1 and quotient 4, producing
                // the ranges [0,3), [3,6), [6,9) and [9,10).
                quotient = source.size / splitItemNum + 1
            }

            var start: Int
            var end: Int
            for (i in 0 until quotient) {
                start = i * splitItemNum
                if (i == quotient - 1) {
                    // 最后一个list
                    if (left == 0) { // 刚好整除
                        end = splitItemNum * (i + 1)
                    } else { // 不能整除
                        end = splitItemNum * i + left
                    }
                } else {
                    end = splitItemNum * (i + 1)
                }
                // subList returns a view backed by source, so later changes to source show through
                // in the chunks.
                result.add(source.subList(start, end))
            }
        }
        return result
    }
}
